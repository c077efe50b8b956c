/*
 * TEMP placeholder (issue 4), not the app's screen: the real ActivityDetailScreen in src/main/java
 * is still excluded from the build (issues 5 and 6), but the home and catalogue screens name it in
 * their intents. javac finds this file through -sourcepath only while the real one is excluded;
 * once the real screen compiles it is used instead. Delete src/pending and its -sourcepath entry
 * in pom.xml when issues 5 and 6 are in.
 */
package com.garsato.ui.activityDetailScreen;

public class ActivityDetailScreen extends android.app.Activity {
}
