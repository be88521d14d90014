/*
 * Adds a typed payload to the code and message of BaseEntity, for example
 * SuccessEntity<ThemeEntity>.
 */
package com.syneren.librarybase.net.entity;

/**
 * Server answer whose payload is in content.
 */
public class SuccessEntity<T> extends BaseEntity {
    private T content;

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }
}
