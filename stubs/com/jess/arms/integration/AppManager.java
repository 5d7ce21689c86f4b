// Stand-in for MVPArms' AppManager: the app only injects it and calls nothing on it.
package com.jess.arms.integration;

public final class AppManager {
}
