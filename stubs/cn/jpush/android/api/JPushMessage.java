// Stand-in for JPush's JPushMessage (called members only): used as a type.
package cn.jpush.android.api;

public class JPushMessage {
}
