/*
 * Decodes a Base64 string by running Base64Decoder over its default-charset bytes, then trims the
 * output buffer to the length the decoder reports.
 */
package com.kakao.adfit.common.device;

public class Base64
{
    private Base64()
    {
    }

    public static byte[] decode(String pInput)
    {
        byte[] inputBytes = pInput.getBytes();
        int length = inputBytes.length;
        // Buffer is sized at three quarters of the input; e.g. 8 input bytes give 6, and if only 5
        // are written a 5-byte copy is returned.
        Base64Decoder decoder = new Base64Decoder(new byte[length * 3 / 4]);
        if (!decoder.process(inputBytes, length))
            throw new IllegalArgumentException("bad base-64");
        if (decoder.outputLength == decoder.output.length)
            return decoder.output;
        byte[] result = new byte[decoder.outputLength];
        System.arraycopy(decoder.output, 0, result, 0, decoder.outputLength);
        return result;
    }
}
