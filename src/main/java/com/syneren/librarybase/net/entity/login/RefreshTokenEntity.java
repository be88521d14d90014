/*
 * Token pair with Lombok accessors, mapped from the token and refreshToken keys.
 */
package com.syneren.librarybase.net.entity.login;

import lombok.Data;

/**
 * New tokens from /mobile/login/refreshToken/{refreshToken}. No caller reads it yet.
 */
@Data
public class RefreshTokenEntity {

    private String token;
    private String refreshToken;
}
