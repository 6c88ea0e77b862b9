package com.lanvatro.ralravio.ui.activity;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.async.internal.UiCallback;
import app.recovery.list.LanguageSelector;
import app.recovery.ui.ActionClickListener;
import app.recovery.ui.FunctionObserver;
import app.recovery.ui.ViewModelSupplier;
import base.BaseBindingActivity;
import com.lanvatro.ralravio.model.LanguageItem;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import ui.bindings.ActivitySelectLanguageBinding;

/**
 * Language screen, on the first start (then it goes on to main) and from settings ("is first
 * change language" false; then it returns RESULT_OK). Done is dimmed and does nothing until a
 * language is picked.
 */
public final class SelectLanguageActivity extends BaseBindingActivity {
    public String selectedLanguageCode;
    public final MutableLiveData<Boolean> statusLiveData = new MutableLiveData<>(false);
    public boolean isFirstLaunch;
    public final Lazy preferencesLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelSupplier(2, this));

    @Override
    public ViewBinding createBinding() {
        return ActivitySelectLanguageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        isFirstLaunch = getIntent().getBooleanExtra("is first change language", true);
        ActivitySelectLanguageBinding binding = (ActivitySelectLanguageBinding) getBinding();
        LanguageSelector adapter = new LanguageSelector(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The languages the app has strings for.
        adapter.submitList(List.of(new LanguageItem(null, "English", "en")));
        statusLiveData.observe(this, new FunctionObserver(new UiCallback(3, this), 0));
        binding.doneButton.setOnClickListener(new ActionClickListener(2, this));
    }
}
