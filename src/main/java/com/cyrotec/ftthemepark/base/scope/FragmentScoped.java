/*
 * Declares a documented, runtime-retained javax.inject scope annotation for marking scoped Dagger
 * components and bindings.
 */
package com.cyrotec.ftthemepark.base.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScoped{
}
