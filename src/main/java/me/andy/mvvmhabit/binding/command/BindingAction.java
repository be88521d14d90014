/*
 * A single method, so a lambda or method reference can be a command's action.
 */
package me.andy.mvvmhabit.binding.command;

/**
 * A no-argument action that a binding command runs.
 */
public interface BindingAction {
    void call();
}
