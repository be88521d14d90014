/*
 * A generic screen base that ties a data-binding layout to a ViewModel and to Rx lifecycle events.
 * onCreate emits CREATE and runs initParam. It then builds the binding and view model and
 * subscribes to the view model's UI events. Last it calls initData and initViewObservable, so
 * those two hooks see binding and viewModel already set. onDestroy clears the view model's
 * requests and unbinds the layout.
 */
package me.andy.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import me.andy.mvvmhabit.util.LoadingDialogManager;

/**
 * Screen base: inflates the data-binding layout, creates the view model named by the second type
 * argument, binds it under initVariableId() and carries out the view model's UI requests.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity
        implements LifecycleProvider<ActivityEvent> {
    /**
     * Replays the latest event to new subscribers, so a stream bound late still learns the current
     * state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    protected V binding;
    protected VM viewModel;
    private int viewModelId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        // Runs before the layout is set, so it may read intent extras but must not touch binding
        // or viewModel.
        initParam();
        initViewDataBinding(savedInstanceState);
        registerUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        // Sets the screen and returns the binding for the layout id given by initContentView.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        // An initViewModel override wins; otherwise the class comes from the direct superclass's
        // type arguments.
        if (viewModel == null) {
            Class<? extends BaseViewModel> modelClass = BaseViewModel.class;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // Index 1 is VM. For a Login screen declared as BaseActivity<LoginBinding,
                // LoginViewModel>, this is LoginViewModel. A deeper subclass or a type variable
                // leaves the BaseViewModel fallback in place.
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (argument instanceof Class) {
                    modelClass = (Class<? extends BaseViewModel>) argument;
                }
            }
            // The instance is scoped to this activity, so a recreated activity receives the same
            // view model.
            viewModel = (VM) new ViewModelProvider(this).get(modelClass);
        }
        // Exposes the view model to the layout under the id from initVariableId.
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(this);
        // The view model then receives the activity's lifecycle events and its Rx lifecycle
        // provider.
        getLifecycle().addObserver(viewModel);
        viewModel.injectLifecycleProvider(this);
    }

    @SuppressWarnings("unchecked")
    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        // Each UI event is observed with the activity as owner, so the observers are dropped when
        // it is destroyed.
        uc.showDialogEvent.observe(this, this::showDialog);
        uc.dismissDialogEvent.observe(this, v -> dismissDialog());
        // The event map carries the target class under CLASS and an optional Bundle under BUNDLE.
        uc.startActivityEvent.observe(this, (Map<String, Object> params) ->
                startActivity((Class<?>) params.get(BaseViewModel.CLASS), (Bundle) params.get(BaseViewModel.BUNDLE)));
        uc.finishEvent.observe(this, v -> finish());
        uc.onBackPressedEvent.observe(this, v -> onBackPressed());
    }

    public void showDialog(String title) {
        LoadingDialogManager.getInstance().showDialog(this, title);
    }

    public void dismissDialog() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void initParam() {
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // START and RESUME are emitted after super, while PAUSE, STOP and DESTROY are emitted
        // before it. Bound streams therefore end while the activity is still intact.
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        if (viewModel != null) {
            // The view model's pending requests are cleared before it stops observing the
            // lifecycle.
            viewModel.clearRequest();
            getLifecycle().removeObserver(viewModel);
        }
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroy();
    }

    @NonNull
    @Override
    public Observable<ActivityEvent> lifecycle() {
        // hide() stops callers from casting back to the subject and pushing events.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends a stream at the event that mirrors the one current when it was bound; a stream
        // bound after RESUME, for example, ends at PAUSE.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }
}
