/*
 * Replacement for ConvenientBanner (com.bigkoo.convenientbanner), which no registry serves: what a
 * tap on a banner page reports: the index of its item.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
