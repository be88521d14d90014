/*
 * Produces a number made of the current time plus a random offset with a chosen number of digits.
 */
package com.syneren.librarybase.util;

public class RandomNumberGenerator {

    public static RandomNumberGenerator getInstance() {
        return RandomNumberGenerator.SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final RandomNumberGenerator instance = new RandomNumberGenerator();
    }

    /**
     * Throws IllegalArgumentException for n below 1. The offset is floor(random * 9 * 10^(n-1)) +
     * 10^(n-1), so n = 3 gives 100 to 999, and this is added to System.currentTimeMillis().
     */
    public long generateRandomNumber(int n) {
        if (n < 1) {
            throw new IllegalArgumentException("随机数位数必须大于0");
        }
        long time = System.currentTimeMillis();
        double power = Math.pow(10, n - 1);
        return time + (long) (Math.random() * 9 * power) + (long) Math.pow(10, n - 1);
    }
}
