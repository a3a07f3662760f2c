package com.kakao.adfit.common.device;

/**
 * Decodes base-64 into the given output buffer, handing the work to android.util.Base64.
 */
final class Base64Decoder extends Base64Coder
{
    public Base64Decoder(byte[] pOutput)
    {
        // The caller's array is kept, not copied, and receives each result.
        this.output = pOutput;
    }

    /**
     * Decodes the first length bytes of input. Returns false for bad base-64; otherwise
     * outputLength is the count of bytes written. A buffer of 3 bytes per 4 input bytes always
     * holds the result.
     */
    public boolean process(byte[] pInput, int pLength)
    {
        byte[] decoded;
        try {
            decoded = android.util.Base64.decode(pInput, 0, pLength, android.util.Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            // Bad padding makes decode throw; the output buffer is then left untouched.
            return false;
        }
        System.arraycopy(decoded, 0, this.output, 0, decoded.length);
        this.outputLength = decoded.length;
        return true;
    }
}
