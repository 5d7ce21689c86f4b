// Stand-in for AllenVersionChecker (called members only): one download mission at a time.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();
    private DownloadBuilder mission;

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public DownloadBuilder downloadOnly(UIData uiData) {
        mission = new DownloadBuilder(uiData);
        return mission;
    }

    /**
     * Cancels only the builder from the latest downloadOnly call, and does nothing before the
     * first call. The library's cancelAllMission instead stops every download it has running.
     */
    public void cancelAllMission() {
        if (mission != null) mission.cancelMission();
    }
}
