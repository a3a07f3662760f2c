package com.kakao.adfit.publisher;

/**
 * 광고의 상태: REFRESH while a new ad loads, DEFAULT once it is shown, OPENED after a tap.
 */
public enum AdView$ViewState {
    REFRESH, DEFAULT, OPENED;

    /**
     * Only OPENED counts; REFRESH and DEFAULT both answer false.
     */
    public boolean isOpened() {
        return this == OPENED;
    }
}
