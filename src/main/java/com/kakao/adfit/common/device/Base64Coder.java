/*
 * Shared decode result: a byte buffer and how many of its bytes are valid.
 */
package com.kakao.adfit.common.device;

abstract class Base64Coder
{
    public byte[] output;
    public int outputLength;
}
