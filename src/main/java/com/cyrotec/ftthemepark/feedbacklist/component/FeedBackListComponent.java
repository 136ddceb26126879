/*
 * Declares a scoped Dagger subcomponent that takes its bindings from FeedBackListModule and
 * injects them into FeedBackListActivity.
 */
package com.cyrotec.ftthemepark.feedbacklist.component;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.feedbacklist.FeedBackListActivity;

import dagger.Subcomponent;

/*
 * 使用Subcomponent实现，在单独的页面需要此共有界面时实例化，退出界面时销毁
 * 不需要@Singleton,@Singleton注解用于跨页面使用所需要的全局单例，比如：HttpUtil
 */
@FragmentScoped
@Subcomponent(
        modules = {
                FeedBackListModule.class
        }
)

public interface FeedBackListComponent {

    // Fills the activity's injectable members from this subcomponent's bindings.
    void inject(FeedBackListActivity activity);

}
