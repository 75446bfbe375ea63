/*
 * Lists the entries of one kind, as returned by Entries.filterForIndex, in a list or grid, and
 * forwards a tapped entry to the hosting activity. newInstance stores the kind ordinal and column
 * count as arguments, onCreate restores them, and onCreateView builds IndexAdapter from the
 * filtered entries. The listener is the context cast in onAttach and is cleared in onDetach.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.draridor.apps.vzhs.gruenzeit.data.Entries;
import net.draridor.apps.vzhs.gruenzeit.data.Entry;
import net.draridor.apps.vzhs.gruenzeit.data.Kind;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link
 * AppInteractionListener} interface.
 */
public class IndexFragment extends AppInteractionFragment {

	private static final String COLUMN_COUNT_KEY = "columnCount";
	private static final String KIND_KEY = "kind";
	private int columnCount;
	private Kind kind;
	private AppInteractionListener listener;

	/**
	 * Mandatory empty constructor for the fragment manager to instantiate the
	 * fragment (for example upon screen orientation changes).
	 */
	public IndexFragment() {
		/* Intentionally empty. */
	}

	public static IndexFragment newInstance(Kind kind, int columnCount) {
		IndexFragment fragment = new IndexFragment();
		Bundle arguments = new Bundle();
		arguments.putInt(COLUMN_COUNT_KEY, columnCount);
		arguments.putInt(KIND_KEY, kind.ordinal());
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The cast throws ClassCastException if the host does not implement
		// AppInteractionListener, as the class comment demands.
		listener = (AppInteractionListener) context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			columnCount = getArguments().getInt(COLUMN_COUNT_KEY);
			kind = Kind.values()[getArguments().getInt(KIND_KEY)];
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.index_list, container, false);
		Context context = view.getContext();
		RecyclerView recyclerView = (RecyclerView) view;

		if (columnCount <= 1) {
			recyclerView.setLayoutManager(new LinearLayoutManager(context));
		} else {
			recyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
		}

		recyclerView.setAdapter(new IndexAdapter(Entries.filterForIndex(getResources(), kind)));

		return view;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}

	private class IndexAdapter
			extends RecyclerView.Adapter<IndexAdapter.ViewHolder> {

		private final List<Entry> entries;
		private final int rowCount;

		public IndexAdapter(List<Entry> entries) {
			this.entries = entries;
			// Rows are rounded up so a partly filled last row counts; for example 10 entries in 3
			// columns give 4 rows, and bind uses this to find the bottom row.
			this.rowCount = (int) Math.ceil((float) entries.size() / columnCount);
		}

		@NonNull
		@Override
		public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.index_item, parent, false);
			return new ViewHolder(view);
		}

		@Override
		public int getItemCount() {
			return entries.size();
		}

		@Override
		public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
			// Positions fill the grid row by row, so with 3 columns position 4 is row 1, column 1.
			holder.bind(entries.get(position), rowCount, position / columnCount, position % columnCount);
		}

		public class ViewHolder extends RecyclerView.ViewHolder {

			public final View view;
			public final ImageView imageField;
			public final TextView titleField;
			public Entry entry;

			public ViewHolder(View view) {
				super(view);
				this.view = view;
				this.imageField = view.findViewById(R.id.image_field);
				this.titleField = view.findViewById(R.id.title_field);
				// The listener reads the entry field at tap time, giving whichever entry this
				// holder was last bound to.
				view.setOnClickListener(v -> listener.onEntrySelected(entry));
			}

			public void bind(Entry entry, int rowCount, int row, int column) {
				this.entry = entry;

				Resources resources = view.getResources();

				imageField.setImageResource(entry.getImageId());

				// A missing subtitle becomes a single space so the text always has a second line.
				String subtitle = (entry.getSubtitle() == null ? " " : entry.getSubtitle());
				SpannableStringBuilder title = new SpannableStringBuilder(entry.getTitle() + "\n" + subtitle);
				// The 80% size span covers only the subtitle, starting at the text length minus
				// the subtitle length; with a 5-character title and a 3-character subtitle the
				// text is 9 characters and the span covers 6 to 9.
				title.setSpan(new RelativeSizeSpan(0.8f), title.length() - subtitle.length(), title.length(), 0);
				titleField.setText(title);

				int smallMargin = resources.getDimensionPixelSize(R.dimen.item_margin_small);
				int largeMargin = resources.getDimensionPixelSize(R.dimen.item_margin_large);

				// Outer edges get the large margin and inner ones the small; with 10 entries in 3
				// columns, position 9 (row 3, column 0) gets large left and bottom margins and
				// small top and right ones.
				int left = (column == 0 ? largeMargin : smallMargin);
				int top = (row == 0 ? largeMargin : smallMargin);
				int right = (columnCount - 1 == column ? largeMargin : smallMargin);
				int bottom = (rowCount - 1 == row ? largeMargin : smallMargin);

				((RecyclerView.LayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
			}

		}
	}

}
