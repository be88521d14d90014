/*
 * Lombok-generated accessors wrap one URL string under JSON key newsDetailUrl.
 */
package com.syneren.librarybase.net.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GetNewsDetailUrlEntity {

    @SerializedName("newsDetailUrl")
    private String newsDetailUrl;


}
