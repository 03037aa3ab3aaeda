// Stand-in for AdMob evaluateJavascript-works cache (app.dispatch.f0_2).
package app.dispatch;

public class f0_2 {
    public static Boolean a;
}
