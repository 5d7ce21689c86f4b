// Stand-in for JPush's CmdMessage (called members only): used as a type.
package cn.jpush.android.api;

public class CmdMessage {
}
