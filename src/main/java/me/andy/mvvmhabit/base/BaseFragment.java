/*
 * The fragment counterpart of BaseActivity. onCreate emits CREATE and runs initParam, and
 * onCreateView inflates the binding. onViewCreated builds the view model, registers UI events
 * against the view's lifecycle and calls onBindingReady. The binding and the observers follow the
 * view, which can be torn down and rebuilt while the fragment lives on. The view model follows the
 * fragment itself.
 */
package me.andy.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import me.andy.mvvmhabit.util.LoadingDialogManager;

/**
 * Fragment base with the same contract as BaseActivity: layout, variable id, view model from the
 * second type argument, then initData() and initViewObservable() once the view exists.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment
        implements LifecycleProvider<FragmentEvent> {
    protected final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    protected V binding;
    protected VM viewModel;
    private int viewModelId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        // Runs before any view exists, so arguments may be read here but binding and viewModel are
        // still null.
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // Runs on every view creation. After a return from the back stack the binding is new,
        // while ViewModelProvider hands back the existing view model.
        initViewDataBinding();
        registerUIChangeLiveDataCallBack();
        onBindingReady();
    }

    /**
     * Runs the screen's own setup once binding and view model exist.
     */
    protected void onBindingReady() {
        // A subclass that overrides onBindingReady takes over calling initData and
        // initViewObservable.
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding() {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            Class<? extends BaseViewModel> modelClass = BaseViewModel.class;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // Index 1 is the VM type argument of the direct superclass; otherwise
                // BaseViewModel is used.
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (argument instanceof Class) {
                    modelClass = (Class<? extends BaseViewModel>) argument;
                }
            }
            // Scoped to the fragment, not to its view or activity, so the view model outlives view
            // recreation.
            viewModel = (VM) new ViewModelProvider(this).get(modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        // Uses the view's owner, so LiveData in the layout stops updating once the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Observes the fragment's own lifecycle, not the view's.
        getLifecycle().addObserver(viewModel);
        viewModel.injectLifecycleProvider(this);
    }

    @SuppressWarnings("unchecked")
    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        // Observers use the view lifecycle owner, so they are removed at onDestroyView and do not
        // pile up when the view is recreated.
        uc.showDialogEvent.observe(getViewLifecycleOwner(), this::showDialog);
        uc.dismissDialogEvent.observe(getViewLifecycleOwner(), v -> dismissDialog());
        uc.startActivityEvent.observe(getViewLifecycleOwner(), (Map<String, Object> params) ->
                startActivity((Class<?>) params.get(BaseViewModel.CLASS), (Bundle) params.get(BaseViewModel.BUNDLE)));
        // Finishing and back presses act on the hosting activity, so the fragment must be attached
        // when these events arrive.
        uc.finishEvent.observe(getViewLifecycleOwner(), v -> requireActivity().finish());
        uc.onBackPressedEvent.observe(getViewLifecycleOwner(), v -> requireActivity().onBackPressed());
    }

    public void showDialog(String title) {
        // The dialog is shown on the hosting activity; requireActivity throws if the fragment is
        // detached.
        LoadingDialogManager.getInstance().showDialog(requireActivity(), title);
    }

    public void dismissDialog() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // Built from getContext, so call it only while the fragment is attached.
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void initParam() {
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // DESTROY_VIEW is emitted before unbinding, so streams bound to it end while the views
        // still exist.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        if (viewModel != null) {
            // Pending requests are cleared only when the fragment itself is destroyed, not when
            // its view is.
            viewModel.clearRequest();
            getLifecycle().removeObserver(viewModel);
        }
        super.onDestroy();
    }

    @NonNull
    @Override
    public Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Uses the same mirroring as the activity version: a stream bound after CREATE_VIEW ends
        // at DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }
}
