/*
 * An empty Retrofit service interface for the article detail screen; it declares no requests.
 */
package com.cyrotec.ftthemepark.articledetail.api;

public interface ArticleDetailApi {

}
