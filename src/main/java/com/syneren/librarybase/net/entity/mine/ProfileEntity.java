/*
 * Holds the encrypted chunks, in server order, with Lombok accessors.
 */
package com.syneren.librarybase.net.entity.mine;

import java.util.List;

import lombok.Data;

/**
 * Personal data from /user/front/data/info: RSA-encrypted chunks that join into a JSON array of
 * {"key", "value"} items once decrypted.
 */
@Data
public class ProfileEntity {

    private List<String> secretUserInfo;
}
