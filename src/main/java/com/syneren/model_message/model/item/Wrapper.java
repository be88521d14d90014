/*
 * A generic type with a type parameter T but no fields or methods.
 */
package com.syneren.model_message.model.item;

public class Wrapper<T> {
}
