/*
 * Shows, for one entry, a tile per month with the origin that entry has in that month. newInstance
 * packs the entry id, month ordinal and column count into the arguments; onCreate turns them back
 * into objects through Entries.getById and Month.values(), and onCreateView builds a list or grid
 * whose EntryAdapter binds one tile per month. A tile shows the origin icon over a background in
 * the secondary advice colour, overlaid with a band in the primary advice colour when the two
 * differ, and tapping it shows the origin's description in a snackbar.
 */
package net.draridor.apps.vzhs.gruenzeit;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import net.draridor.apps.vzhs.gruenzeit.data.Entries;
import net.draridor.apps.vzhs.gruenzeit.data.Entry;
import net.draridor.apps.vzhs.gruenzeit.data.Month;
import net.draridor.apps.vzhs.gruenzeit.data.Origin;

/**
 * A fragment representing a single entry.
 */
public class EntryFragment extends Fragment {

	private static final String COLUMN_COUNT_KEY = "columnCount";
	private static final String MONTH_KEY = "month";
	private static final String ENTRY_KEY = "entry";

	/**
	 * Only the entry id and month ordinal are stored, so the arguments survive recreation and
	 * onCreate must resolve them again in the same enum order.
	 */
	public static EntryFragment newInstance(Entry entry, Month month, int columnCount) {
		EntryFragment fragment = new EntryFragment();
		Bundle arguments = new Bundle();
		arguments.putInt(COLUMN_COUNT_KEY, columnCount);
		arguments.putInt(MONTH_KEY, month.ordinal());
		arguments.putInt(ENTRY_KEY, entry.getId());
		fragment.setArguments(arguments);
		return fragment;
	}

	private int columnCount = 1;
	private Month month;
	private Entry entry;

	/**
	 * Mandatory empty constructor for the fragment manager to instantiate the
	 * fragment (for example upon screen orientation changes).
	 */
	public EntryFragment() {
		/* Intentionally empty. */
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without arguments the fields keep their defaults: one column, and no month or entry.
		if (getArguments() != null) {
			columnCount = getArguments().getInt(COLUMN_COUNT_KEY);
			month = Month.values()[getArguments().getInt(MONTH_KEY)];
			entry = Entries.getById(getArguments().getInt(ENTRY_KEY));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.index_list, container, false);
		Context context = view.getContext();
		RecyclerView recyclerView = (RecyclerView) view;

		// A column count of 1 or less gives a vertical list; anything larger gives a grid with
		// that many columns.
		if (columnCount <= 1) {
			recyclerView.setLayoutManager(new LinearLayoutManager(context));
		} else {
			recyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
		}

		recyclerView.setAdapter(new EntryAdapter());

		return view;
	}

	class EntryAdapter extends RecyclerView.Adapter<EntryAdapter.ViewHolder> {
		/**
		 * The margin rules in bind treat the tiles as this fixed grid of 3 columns and 4 rows,
		 * whatever column count the fragment was given.
		 */
		private static final int COLUMN_COUNT = 3;
		private static final int ROW_COUNT = 4;

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent,
											 int viewType) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.entry_item, parent, false);
			return new ViewHolder(view);
		}

		@Override
		public void onBindViewHolder(final ViewHolder holder, int position) {
			// Position maps to a month by enum order and to a grid cell row by row; for example
			// position 7 is row 2, column 1.
			holder.bind(Month.values()[position], position / COLUMN_COUNT, position % COLUMN_COUNT);
		}

		@Override
		public int getItemCount() {
			/* One item per month. */
			return Month.values().length;
		}

		public class ViewHolder extends RecyclerView.ViewHolder {

			public final View view;
			public final ImageView imageField;
			public final TextView titleField;
			public Month month;

			public ViewHolder(View view) {
				super(view);
				this.view = view;
				this.imageField = view.findViewById(R.id.image_field);
				this.titleField = view.findViewById(R.id.title_field);
				// The listener reads the month field at tap time, so a recycled holder reports the
				// month it was last bound to.
				view.setOnClickListener(v -> Snackbar.make(v, entry.getOrigin(month).getDescriptionId(), Snackbar.LENGTH_SHORT).show());
			}

			public void bind(Month month, int row, int column) {
				this.month = month;
				// The origin is captured here and used by the background drawable below each time
				// it draws.
				final Origin origin = entry.getOrigin(month);

				Resources resources = view.getResources();

				imageField.setImageResource(origin.getIconId());
				titleField.setText(month.getTitleId());
				titleField.setBackgroundColor(view.getResources().getColor(origin.getSecondaryAdvice().getDarkColorId(), view.getContext().getTheme()));

				// A new drawable is made on every bind, holding this binding's origin; its colours
				// are looked up from resources on each draw.
				imageField.setBackground(new Drawable() {

					private final float waveSize = view.getResources().getDimensionPixelSize(R.dimen.month_wave_section);

					private final Paint paint = new Paint();

					private final Path path = new Path();

					@Override
					public void draw(Canvas canvas) {
						int width = getBounds().width();
						int height = getBounds().height();

						// The base rectangle covers the full width and height, which matches the
						// OPAQUE value from getOpacity; anti-aliasing is switched on only for the
						// curved band.
						paint.setAntiAlias(false);
						paint.setColor(view.getResources().getColor(origin.getSecondaryAdvice().getColorId(), view.getContext().getTheme()));
						canvas.drawRect(0, 0, width, height, paint);

						if (origin.getPrimaryAdvice() != origin.getSecondaryAdvice()) {
							// For example, width 300 and waveSize 20 give waveStart 140, waveEnd
							// 160, waveTop 40 and waveBottom 60. The filled band is 60 px deep at
							// the left, 20 px at waveEnd and meets the top edge at the right.
							float waveStart = (width - waveSize) / 2;
							float waveEnd = waveStart + waveSize;
							float waveTop = waveSize + waveSize;
							float waveBottom = waveSize + waveSize + waveSize;

							// The path runs along the top edge, then back through a curve, a
							// 45-degree diagonal and a second curve; each control point lies on
							// the line of the neighbouring segment, so the joins are smooth and
							// the band's lower edge ends horizontal at both sides.
							path.reset();
							path.moveTo(0, 0);
							path.lineTo(width, 0);
							path.quadTo(waveEnd + waveSize, 0, waveEnd, waveSize);
							path.lineTo(waveStart, waveTop);
							path.quadTo(waveStart - waveSize, waveBottom, 0, waveBottom);
							path.close();

							paint.setAntiAlias(true);
							paint.setColor(view.getResources().getColor(origin.getPrimaryAdvice().getColorId(), view.getContext().getTheme()));
							canvas.drawPath(path, paint);
						}
					}

					// Alpha and colour filters are ignored; the drawable paints its advice colours
					// as given.
					@Override
					public void setAlpha(int alpha) {
						/* Intentionally empty. */
					}

					@Override
					public void setColorFilter(ColorFilter colorFilter) {
						/* Intentionally empty. */
					}

					@Override
					public int getOpacity() {
						return PixelFormat.OPAQUE;
					}

				});

				int smallMargin = resources.getDimensionPixelSize(R.dimen.item_margin_small);
				int largeMargin = resources.getDimensionPixelSize(R.dimen.item_margin_large);

				// Outer edges of the grid get the large margin and inner edges the small one; for
				// position 5 (row 1, column 2) that is small left, top and bottom and a large
				// right margin.
				int left = (column == 0 ? largeMargin : smallMargin);
				int top = (row == 0 ? largeMargin : smallMargin);
				int right = (COLUMN_COUNT - 1 == column ? largeMargin : smallMargin);
				int bottom = (ROW_COUNT - 1 == row ? largeMargin : smallMargin);

				((RecyclerView.LayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
			}

		}
	}

}
