package com.syneren.librarybase.rsa;

import java.util.ArrayList;
import java.util.List;

/**
 * 对数据进行分块识别
 */
public class RsaBlockUtil {

    //每块39个字符: a character takes at most 3 bytes in UTF-8, so a block stays within the 117 bytes
    //that PKCS#1 padding leaves a 1024-bit key
    private static final int BLOCK_SIZE_LIMIT = 39;

    /**
     * 如果明文长度大于分块锁长度，则按分块所定义的最大长度息分块加密
     *
     * @param rawData           待加密的明文
     * @param desensitizePublic 公钥
     * @param cipher            加密器
     * @return 加密后的数据
     * @throws Exception 抛出所有异常
     */
    public static List<String> encryptInBlocks(String rawData, String desensitizePublic, RsaCipher cipher) throws Exception {
        int size = rawData.length();
        List<String> blocks = new ArrayList<>();
        if (size >= BLOCK_SIZE_LIMIT) {
            //先对分块的部分进行加密
            for (int i = 0; i < rawData.length() / BLOCK_SIZE_LIMIT; i++) {
                int length = rawData.length();
                int index = i * BLOCK_SIZE_LIMIT;
                String substring = rawData.substring(index, index + BLOCK_SIZE_LIMIT);
                blocks.add(cipher.encryptWithPublicKey(desensitizePublic, substring));
            }
        }
        String substring = rawData.substring(rawData.length() / BLOCK_SIZE_LIMIT * BLOCK_SIZE_LIMIT);
        blocks.add(cipher.encryptWithPublicKey(desensitizePublic, substring));
        return blocks;
    }

}
