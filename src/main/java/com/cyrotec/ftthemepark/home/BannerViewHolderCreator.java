/*
 * Supplies ConvenientBanner with a new HomeBannerHolder for each page it builds; HomeFragment
 * passes this creator to setPages together with bannerList.
 */
package com.cyrotec.ftthemepark.home;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.cyrotec.ftthemepark.adapter.HomeBannerHolder;

class BannerViewHolderCreator implements CBViewHolderCreator {
  final HomeFragment fragment;

  BannerViewHolderCreator(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }

  public HomeBannerHolder createBannerHolder() {
    return new HomeBannerHolder();
  }

  @Override
  public Object createHolder() {
    return createBannerHolder();
  }
}
