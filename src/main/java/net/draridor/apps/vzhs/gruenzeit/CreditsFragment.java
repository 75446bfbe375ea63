/*
 * Lists every entry returned by Entries.getAll as an item in a vertical RecyclerView. Each item
 * shows the title with an optional smaller subtitle, a clickable source link whose visible text
 * may be shortened, a clickable license name, and license info only when present. The adapter
 * inflates one credits_item per ViewHolder, and bind fills all fields anew on each call, because
 * holders are reused for other positions. bind also sets margins so the first and last items get
 * larger outer spacing.
 */
package net.draridor.apps.vzhs.gruenzeit;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.draridor.apps.vzhs.gruenzeit.data.Entries;
import net.draridor.apps.vzhs.gruenzeit.data.Entry;
import net.draridor.apps.vzhs.gruenzeit.data.License;

public class CreditsFragment extends AppInteractionFragment {

  public static CreditsFragment newInstance() {
    return new CreditsFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The inflated layout root is itself the RecyclerView, so the cast fails if credits_list
    // changes its root element.
    RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.credits_list, container, false);

    Context context = recyclerView.getContext();
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setAdapter(new CreditsAdapter(Entries.getAll(getResources())));

    return recyclerView;
  }

  private static class CreditsAdapter extends RecyclerView.Adapter<CreditsAdapter.ViewHolder> {

    private final List<Entry> entries;

    public CreditsAdapter(List<Entry> entries) {
      this.entries = entries;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.credits_item, parent, false);
      return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
      return entries.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
      holder.bind(entries.get(position), position);
    }

    /**
     * An inner, non-static class, so bind can read the adapter's entries to find the last
     * position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

      public final View view;

      public final TextView titleField;

      public final TextView uriField;

      public final TextView licenseField;

      public final TextView infoField;

      public Entry entry;

      public ViewHolder(View view) {
        super(view);
        this.view = view;
        this.titleField = view.findViewById(R.id.title_field);

        this.uriField = view.findViewById(R.id.uri_field);
        // Without LinkMovementMethod the URLSpans set in bind would be drawn as links but would
        // not respond to taps.
        this.uriField.setMovementMethod(LinkMovementMethod.getInstance());

        this.licenseField = view.findViewById(R.id.license_field);
        this.licenseField.setMovementMethod(LinkMovementMethod.getInstance());

        this.infoField = view.findViewById(R.id.info_field);
      }

      public void bind(Entry entry, int position) {
        this.entry = entry;

        Resources resources = titleField.getResources();

        String subtitle = entry.getSubtitle();
        if (subtitle == null) {
          titleField.setText(entry.getTitle());
        } else {
          SpannableStringBuilder title = new SpannableStringBuilder(
              entry.getTitle() + ", "
                  + subtitle
          );
          // The smaller size covers only the subtitle at the end, e.g. title "A" with subtitle
          // "Bc" gives "A, Bc" of length 5 and a span from 3 to 5.
          title.setSpan(new RelativeSizeSpan(0.8f), title.length() - subtitle.length(),
              title.length(), 0);
          titleField.setText(title);
        }

        String uri = entry.getUri();
        // Longer URIs are cut for display, e.g. a 50-character URI becomes its first 42 characters
        // plus an ellipsis, 43 characters in all.
        if (uri.length() > 42) {
          uri = uri.substring(0, 42) + "\u2026";
        }
        SpannableStringBuilder source = new SpannableStringBuilder(
            resources.getString(R.string.credits_source)
                + ": " + uri);
        // The span covers the shortened text as displayed, but its target is the full, uncut URI.
        source.setSpan(new URLSpan(entry.getUri()), source.length() - uri.length(),
            source.length(), 0);
        uriField.setText(source);

        License license = entry.getLicense();
        SpannableStringBuilder licenseName = new SpannableStringBuilder(
            resources.getString(R.string.credits_license)
                + ": " + license.getName());
        // Only the license name after the label is clickable, and it links to the license's own
        // URI.
        licenseName.setSpan(new URLSpan(license.getUri()),
            licenseName.length() - license.getName().length(), licenseName.length(), 0);
        licenseField.setText(licenseName);

        String licenseInfo = entry.getLicenseInfo();
        if (licenseInfo == null) {
          // GONE also removes the field's space; the VISIBLE branch is needed because a reused
          // holder may still be hidden from an earlier entry.
          infoField.setVisibility(View.GONE);
        } else {
          infoField.setVisibility(View.VISIBLE);
          infoField.setText(licenseInfo);
        }

        int smallMargin = resources.getDimensionPixelSize(R.dimen.item_margin_small);
        int largeMargin = resources.getDimensionPixelSize(R.dimen.item_margin_large);
        int top = 0 == position ? largeMargin : smallMargin;
        // Only the first item gets a large top margin and only the last a large bottom margin; a
        // single-item list gets both, since position 0 is also size - 1. Left and right margins
        // are always large.
        int bottom = entries.size() - 1 == position ? largeMargin : smallMargin;

        ((RecyclerView.LayoutParams) view.getLayoutParams())
            .setMargins(largeMargin, top, largeMargin, bottom);
      }

    }

  }

}
