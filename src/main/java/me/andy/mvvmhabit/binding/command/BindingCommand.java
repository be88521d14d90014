/*
 * Wraps one BindingAction given at construction; execute calls it, and a command built with a null
 * action does nothing when fired.
 */
package me.andy.mvvmhabit.binding.command;

/**
 * Command bound from a layout to a view model; runs its action when the view fires it.
 */
public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
