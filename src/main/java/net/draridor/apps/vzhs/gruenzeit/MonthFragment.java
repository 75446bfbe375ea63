/*
 * Shows one month's entries of a single kind as a scrolling list or grid, with one section per
 * advice level. newInstance packs kind, month and column count into the arguments bundle, and
 * onCreate unpacks them. onCreateView asks Entries for that month's entries keyed by advice,
 * builds an AdviceSection for each non-empty group and picks a linear or grid layout. Sections and
 * holders read the fragment's columnCount to place items in rows and columns. A tap goes to the
 * host through the listener set in onAttach and cleared in onDetach.
 */
package net.draridor.apps.vzhs.gruenzeit;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.List;
import java.util.Map;

import net.draridor.apps.vzhs.gruenzeit.data.Advice;
import net.draridor.apps.vzhs.gruenzeit.data.Entries;
import net.draridor.apps.vzhs.gruenzeit.data.Entry;
import net.draridor.apps.vzhs.gruenzeit.data.Kind;
import net.draridor.apps.vzhs.gruenzeit.data.Month;

public class MonthFragment extends Fragment {

	private static final String COLUMN_COUNT_KEY = "columnCount";

	private static final String MONTH_KEY = "month";

	private static final String KIND_KEY = "kind";

	private AppInteractionListener listener;

	/**
	 * Grid column count; 1 or less selects a single-column list, and item positions are split into
	 * rows and columns by this value.
	 */
	private int columnCount;

	private Month month;

	private Kind kind;

	public static MonthFragment newInstance(Kind kind, Month month, int columnCount) {
		MonthFragment fragment = new MonthFragment();
		Bundle arguments = new Bundle();
		arguments.putInt(COLUMN_COUNT_KEY, columnCount);
		// Enums travel as ordinals, so onCreate's values()[...] lookups return the same constants
		// only while the declaration order of Month and Kind stays unchanged.
		arguments.putInt(MONTH_KEY, month.ordinal());
		arguments.putInt(KIND_KEY, kind.ordinal());
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// The host context must implement AppInteractionListener; any other host makes this cast
		// throw ClassCastException during attach.
		this.listener = (AppInteractionListener) context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			this.columnCount = getArguments().getInt(COLUMN_COUNT_KEY);
			this.month = Month.values()[getArguments().getInt(MONTH_KEY)];
			this.kind = Kind.values()[getArguments().getInt(KIND_KEY)];
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.month_list, container, false);

		final Context context = view.getContext();
		RecyclerView recycler = (RecyclerView) view;

		Map<Advice, List<Entry>> entriesByAdvice = Entries.filterForCalendar(getResources(), kind, month);

		final SectionedRecyclerViewAdapter sectionAdapter = new SectionedRecyclerViewAdapter();

		// Iterating Advice.values() rather than the map fixes section order to the enum's
		// declaration order (NONE, GREEN, YELLOW, RED); a level with no list or an empty list gets
		// no section, so no header appears without items.
		for (Advice advice : Advice.values()) {
			List<Entry> entries = entriesByAdvice.get(advice);
			if (entries != null && !entries.isEmpty()) {
				sectionAdapter.addSection(new AdviceSection(advice, entries));
			}
		}

		if (columnCount <= 1) {
			recycler.setLayoutManager(new LinearLayoutManager(context));
		} else {
			GridLayoutManager gridLayoutManager = new GridLayoutManager(context, columnCount);
			// section headers span the full row, items take a single column
			gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int position) {
					int sectionItemViewType = sectionAdapter.getSectionItemViewType(position);
					return sectionItemViewType != SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER
							? 1 : columnCount;
				}
			});
			recycler.setLayoutManager(gridLayoutManager);
		}

		recycler.setAdapter(sectionAdapter);

		return view;
	}

	@Override
	public void onDetach() {
		super.onDetach();

		this.listener = null;
	}

	/**
	 * Inner rather than static because it reads the fragment's columnCount; each instance holds
	 * one advice level and its entries.
	 */
	final class AdviceSection extends StatelessSection {

		private final Advice advice;

		private final List<Entry> entries;

		private final int rowCount;

		public AdviceSection(Advice advice, List<Entry> entries) {
			super(SectionParameters.builder()
					.itemResourceId(R.layout.month_item)
					.headerResourceId(R.layout.month_header)
					.build()
			);

			this.advice = advice;
			this.entries = entries;
			// Rows this section fills, rounded up: 7 entries in 3 columns give ceil(7/3.0) = 3
			// rows, the last holding one item; MonthViewHolder uses it to find the bottom row.
			this.rowCount = (int) Math.ceil((float) entries.size() / columnCount);
		}

		@Override
		public int getContentItemsTotal() {
			return entries.size();
		}

		@Override
		public RecyclerView.ViewHolder getItemViewHolder(View view) {
			return new MonthViewHolder(view);
		}

		@Override
		public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
			// position counts from 0 within this section, so rows and columns restart for every
			// advice group: with 3 columns, position 5 is row 1, column 2.
			Entry entry = entries.get(position);
			MonthViewHolder itemHolder = (MonthViewHolder) holder;
			itemHolder.bind(entry, advice, rowCount, position / columnCount, position % columnCount);
		}

		@Override
		public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
			return new HeaderViewHolder(view);
		}

		@Override
		public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
			HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
			headerHolder.bind(advice);
		}

	}

	/**
	 * Static, since headers need nothing from the fragment; the header background uses the
	 * advice's dark colour.
	 */
	private static class HeaderViewHolder extends RecyclerView.ViewHolder {

		public final TextView titleField;

		public HeaderViewHolder(View view) {
			super(view);

			this.titleField = view.findViewById(R.id.title_field);
		}

		public void bind(Advice advice) {
			this.titleField.setText(advice.getTitleId());
			this.titleField.setBackgroundColor(titleField.getResources().getColor(advice.getDarkColorId()));
		}

	}

	final class MonthViewHolder extends RecyclerView.ViewHolder {

		public final View view;

		public final ImageView imageField;

		public final TextView titleField;

		public Entry entry;

		public MonthViewHolder(View view) {
			super(view);

			this.view = view;

			this.imageField = view.findViewById(R.id.image_field);
			this.titleField = view.findViewById(R.id.title_field);

			// Registered once per holder; it reads the entry field at tap time, so it reports the
			// entry bound most recently, not one fixed at construction.
			view.setOnClickListener((clickedView) -> {
				listener.onEntrySelected(entry);
			});
		}

		public void bind(Entry entry, Advice advice, int rowCount, int rowIndex, int columnIndex) {
			this.entry = entry;

			Resources resources = view.getResources();

			// Each bind sets visibility, image, text, colour and all four margins, so a recycled
			// holder keeps nothing from the entry it showed before.
			view.setVisibility(View.VISIBLE);
			imageField.setImageResource(entry.getImageId());
			// A missing subtitle becomes a single space, so the text still has a second line for
			// the smaller span.
			String subtitle = entry.getSubtitle() == null ? " " : entry.getSubtitle();
			SpannableStringBuilder text = new SpannableStringBuilder(entry.getTitle() + "\n" + subtitle);
			// The 0.8 size span covers only the subtitle, counted back from the end: a 4-character
			// title and 6-character subtitle make 11 characters, and the span runs from 5 to 11.
			text.setSpan(new RelativeSizeSpan(0.8f), text.length() - subtitle.length(), text.length(), 0);
			titleField.setText(text);
			titleField.setBackgroundColor(view.getResources().getColor(advice.getDarkColorId(), view.getContext().getTheme()));
			// outer edges of the grid get the large margin, inner edges the small one
			int smallMargin = resources.getDimensionPixelSize(R.dimen.item_margin_small);
			int largeMargin = resources.getDimensionPixelSize(R.dimen.item_margin_large);
			// With 3 columns and 3 rows, position 6 (row 2, column 0) gets large start and bottom
			// margins and small top and end ones; in a one-column list column 0 is also the last,
			// so both side margins are large.
			int startMargin = columnIndex == 0 ? largeMargin : smallMargin;
			int topMargin = rowIndex == 0 ? largeMargin : smallMargin;
			int endMargin = (columnCount - 1) == columnIndex ? largeMargin : smallMargin;
			int bottomMargin = (rowCount - 1) == rowIndex ? largeMargin : smallMargin;
			((RecyclerView.LayoutParams) view.getLayoutParams())
					.setMargins(startMargin, topMargin, endMargin, bottomMargin);
		}

	}

}
