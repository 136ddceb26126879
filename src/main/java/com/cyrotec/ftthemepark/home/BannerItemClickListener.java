/*
 * Opens a banner's link in an external viewer when the user taps a banner page. The tapped
 * position indexes HomeFragment's bannerList, so the banner and that list must stay in step.
 */
package com.cyrotec.ftthemepark.home;

import android.content.Intent;
import android.net.Uri;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.cyrotec.ftthemepark.bean.gson.HomeBean;

class BannerItemClickListener implements OnItemClickListener {
  final HomeFragment fragment;

  BannerItemClickListener(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }

  @Override
  public void onItemClick(int position) {
    String linkUrl = this.fragment.bannerList.get(position).getLinkUrl();
    // A null link does nothing. Any link containing "http" anywhere, "https" included, is handed
    // to ACTION_VIEW.
    if (linkUrl != null && linkUrl.contains("http")) {
      Uri uri = Uri.parse(linkUrl);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      this.fragment.startActivity(intent);
    }
  }
}
