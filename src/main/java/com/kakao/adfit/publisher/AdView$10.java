package com.kakao.adfit.publisher;

import com.kakao.adfit.publisher.impl.AdLogger;

class AdView$10 implements Runnable {

    @Override
    public void run() {
        // The log line is written before the refresh request is made.
        AdLogger.info("Resume ad refresh forcefully");
        ((AdView)null).refreshController.requestForceRefresh();
    }
}
