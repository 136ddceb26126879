/*
 * Dagger subcomponent, scoped with FragmentScoped, that uses PjDetailModule's bindings to fill the
 * @Inject members of ProjectInfoActivity.
 */
package com.cyrotec.ftthemepark.pjdetails.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = PjDetailModule.class)
public interface PjDetailSubcomponent {

  /**
   * 注入到使用到的实例对象。
   * 再使用之前，该类中应该包含 ＠Inject注解，这个@Inject注解是表明这个对象
   * 可以获取对应Module中对应匹配类型的对象
   * */
  void inject(ProjectInfoActivity projectInfoActivity);

}
