/*
 * Connects the title's right-hand text view to MyPeerActivity.addPeer and removes that link in
 * unbind, on top of the base toolbar bindings. The one-argument constructor binds against the
 * window's decor view. unbind may run only once; a second call throws IllegalStateException.
 */
package com.cyrotec.ftthemepark.peer;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity_ViewBinding;

public class MyPeerActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {

  private MyPeerActivity target;

  private View addPeerView;

  @UiThread
  public MyPeerActivity_ViewBinding(MyPeerActivity activity){
    this(activity,activity.getWindow().getDecorView());
  }

  @UiThread
  public MyPeerActivity_ViewBinding(final MyPeerActivity target,View source){

    super(target,source);

    this.target = target;

    View view;
    // Throws if the layout has no tv_right; the description string names the bound method for that
    // error message.
    view = Utils.findRequiredView(source,R.id.tv_right,"method 'addPeer'");
    addPeerView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap opens the
    // add screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPeer();
      }
    });
  }

  @Override
  public void unbind(){
    MyPeerActivity target = this.target;
    if (target == null){
      throw new IllegalStateException("Bindings already cleared.");
    }else{
      // Clearing target first makes any later unbind call take the exception branch.
      this.target = null;

      addPeerView.setOnClickListener(null);
      addPeerView = null;

      super.unbind();
    }
  }
}
