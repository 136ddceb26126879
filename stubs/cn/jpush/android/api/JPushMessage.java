// Stand-in for JPush's JPushMessage: the result of a tag or alias operation (no push server here sends one).
package cn.jpush.android.api;

public class JPushMessage {
}
