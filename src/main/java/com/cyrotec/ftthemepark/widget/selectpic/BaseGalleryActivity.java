/*
 * Hosts a photo gallery fragment in a container the subclass names and forwards album-list and
 * send requests to it; subclasses implement the fragment's callback interface.
 */
package com.cyrotec.ftthemepark.widget.selectpic;

import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;

public abstract class BaseGalleryActivity extends BaseToolBarActivity implements PhotoGalleryFragment.GalleryViewCallback {

    private PhotoGalleryFragment galleryFragment;

    protected void showAlbumList() {
        galleryFragment.showAlbums();
    }

    protected void sendSelectedPhotos() {
        galleryFragment.sendSelectedPhotos();
    }

    /**
     * Must run before showAlbumList or sendSelectedPhotos, which use the field set here.
     */
    protected void addGalleryFragment(int rootViewId) {
        galleryFragment = PhotoGalleryFragment.newInstance();
        getFragmentManager().beginTransaction().replace(rootViewId, galleryFragment).commit();
    }

}
