/*
 * Stand-in for the sectioned RecyclerView adapter library, which no registry here serves: written
 * from MonthFragment's calls alone. Lists its sections in the order they were added, each as its
 * header followed by its items.
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public static final int VIEW_TYPE_HEADER = 0;

  private static final int VIEW_TYPE_ITEM = 1;

  /** View types pair a section's index with one of the two types above. */
  private static final int VIEW_TYPES_PER_SECTION = 2;

  private final List<StatelessSection> sections = new ArrayList<>();

  public void addSection(StatelessSection section) {
    sections.add(section);
  }

  /** Returns VIEW_TYPE_HEADER for a header position, another value for an item position. */
  public int getSectionItemViewType(int position) {
    return getItemViewType(position) % VIEW_TYPES_PER_SECTION;
  }

  @Override
  public int getItemCount() {
    int count = 0;
    for (StatelessSection section : sections) {
      // Every added section counts here with one header. The library instead leaves out invisible
      // sections, counts a header only where a section has one, and adds footers.
      count += 1 + section.getContentItemsTotal();
    }
    return count;
  }

  @Override
  public int getItemViewType(int position) {
    int sectionIndex = 0;
    for (StatelessSection section : sections) {
      if (position == 0) {
        return sectionIndex * VIEW_TYPES_PER_SECTION + VIEW_TYPE_HEADER;
      }
      if (position <= section.getContentItemsTotal()) {
        return sectionIndex * VIEW_TYPES_PER_SECTION + VIEW_TYPE_ITEM;
      }
      position -= 1 + section.getContentItemsTotal();
      sectionIndex++;
    }
    throw new IndexOutOfBoundsException("No section holds position " + position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    StatelessSection section = sections.get(viewType / VIEW_TYPES_PER_SECTION);
    boolean header = viewType % VIEW_TYPES_PER_SECTION == VIEW_TYPE_HEADER;
    View view = LayoutInflater.from(parent.getContext()).inflate(
        header ? section.parameters.headerResourceId : section.parameters.itemResourceId, parent, false);
    return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // A position past the last section binds nothing here, where the library throws instead.
    for (StatelessSection section : sections) {
      if (position == 0) {
        section.onBindHeaderViewHolder(holder);
        return;
      }
      if (position <= section.getContentItemsTotal()) {
        section.onBindItemViewHolder(holder, position - 1);
        return;
      }
      position -= 1 + section.getContentItemsTotal();
    }
  }

}
