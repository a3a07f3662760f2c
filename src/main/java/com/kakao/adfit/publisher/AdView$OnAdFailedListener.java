package com.kakao.adfit.publisher;

import com.kakao.adfit.publisher.impl.AdErrorCode;

/**
 * 광고 다운로드 실패 리스너
 */
public interface AdView$OnAdFailedListener {

    /**
     * errorCode.toString() gives a readable description of the reason.
     */
    void OnAdFailed(AdErrorCode errorCode, String errMsg);
}
