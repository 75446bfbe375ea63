/*
 * Stand-in for the sectioned RecyclerView adapter library, which no registry here serves: written
 * from MonthFragment's calls alone. One section: a header followed by its items.
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses supply a section's item count, its header and item view holders, and their binding.
 */
public abstract class StatelessSection {

  final SectionParameters parameters;

  public StatelessSection(SectionParameters parameters) {
    this.parameters = parameters;
  }

  public abstract int getContentItemsTotal();

  public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

  /** The position counts from 0 inside this section. */
  public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

  public abstract RecyclerView.ViewHolder getHeaderViewHolder(View view);

  public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder);

}
