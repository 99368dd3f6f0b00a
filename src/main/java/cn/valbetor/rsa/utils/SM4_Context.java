/*
 * Carries a mode, a padding flag and a 32-entry long array; by default mode is 1 and padding is
 * on.
 */
package cn.valbetor.rsa.utils;

public class SM4_Context
{
    public int mode;

    public long[]sk;
    public boolean isPadding;
    public SM4_Context()
    {
        this.mode = 1;
        this.isPadding = true;
        this.sk = new long[32];
    }
}
