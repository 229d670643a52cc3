/*
 * Fills the inspection's general tab through its presenter. setupViews builds the loading dialog,
 * both lists and the factory field. refresh then asks the presenter for the attributes and, when
 * editing is allowed, the factories. When the attributes arrive, the audit is fetched again so
 * that showAudit can set actualFactory and the size code rows. Size codes edited in the adapter
 * come back through showSizecodeSaved. A factory tap ends in showFactories, whose pick goes to the
 * presenter's updateFactory. setupViews must run before any show call that touches the adapters.
 */
package general;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.Designcode;
import com.valbelix.qinspect.model.Factory;
import com.valbelix.qinspect.model.SizecodeData;
import com.valbelix.qinspect.model.latestconfig.Attribute;
import com.valbelix.qinspect.model.latestconfig.ConfigurationParams;
import com.valbelix.qinspect.ui.inspection.general.GeneralPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import adapter.SizecodeAdapter;
import app.mvp.BaseFragment;
import app.mvp.PresenterContract;
import app.util3.AppFileHelper;
import dialog.LoadingDialog;

/**
 * General tab of the inspection screen: the configuration's general attributes with their values
 * read from the audit, the audit's factory (a tap picks another one from the server's list) and
 * the offered quantity per size code of the audit's design codes.
 */
public final class GeneralFragment extends BaseFragment<GeneralView, Object> implements GeneralView {
    /**
     * createPresenter returns this field, so it is still null unless injectDependencies has run
     * first.
     */
    @Inject
    public GeneralPresenter generalPresenter;

    /** The factory currently set on the audit; marked as selected in the picker. */
    public Factory actualFactory;

    /**
     * These three values are fixed at construction; viewEnabled decides whether the factory field
     * and size code rows are editable and whether factories are loaded at all.
     */
    public final String auditId;
    public final ConfigurationParams configurationParams;
    public final boolean viewEnabled;

    private final AttributeAdapter attributeAdapter = new AttributeAdapter();
    private SizecodeAdapter sizecodeAdapter;
    /**
     * Stays null until setupViews runs, which is why showProgress and hideProgress check it.
     */
    private LoadingDialog progress;

    public GeneralFragment(String auditId, ConfigurationParams configurationParams, boolean viewEnabled) {
        super();
        this.auditId = auditId;
        this.configurationParams = configurationParams;
        this.viewEnabled = viewEnabled;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_general;
    }

    @Override
    public void injectDependencies() {
        getAppComponent().injectGeneralFragment(this);
    }

    @Override
    public PresenterContract createPresenter() {
        return generalPresenter;
    }

    @Override
    public void setupViews() {
        View root = requireView();
        progress = new LoadingDialog(requireContext(), R.string.please_wait);
        RecyclerView attributes = root.findViewById(R.id.rcvAttributes);
        attributes.setLayoutManager(new LinearLayoutManager(requireContext()));
        attributes.setAdapter(attributeAdapter);
        sizecodeAdapter = new SizecodeAdapter(this, viewEnabled);
        RecyclerView sizecodes = root.findViewById(R.id.rcvSizecodes);
        sizecodes.setLayoutManager(new LinearLayoutManager(requireContext()));
        sizecodes.setAdapter(sizecodeAdapter);
        TextView factory = root.findViewById(R.id.tvFactory);
        factory.setEnabled(viewEnabled);
        factory.setOnClickListener(new FactorySelectClickListener(this));
    }

    /** Start hook (called by the presenter once attached): loads the audit and the factories. */
    @Override
    public void refresh() {
        // A null configuration or a null list of general attributes still loads, with an empty
        // list.
        List<Attribute> attributes = configurationParams != null ? configurationParams.getGeneralAttributes() : null;
        generalPresenter.loadAttributes(auditId, attributes != null ? attributes : new ArrayList<>());
        // Factories are only needed for the picker, which a disabled factory field never opens.
        if (viewEnabled) {
            generalPresenter.loadFactories();
        }
    }

    @Override
    public void showProgress() {
        if (progress != null) progress.show();
    }

    @Override
    public void hideProgress() {
        if (progress != null) progress.dismiss();
    }

    @Override
    public void showMessage(String msg) {
        // When the fragment is detached, getContext is null and the message is dropped rather than
        // letting requireContext throw.
        if (getContext() != null) AppFileHelper.showToast(requireContext(), msg);
    }

    @Override
    public void showErrorWithCode(String message, int code) {
        // For example, "Timeout" with code 504 is shown as "Timeout (504)".
        showMessage(message + " (" + code + ")");
    }

    @Override
    public void showAttributes(List<Attribute> attributes) {
        attributeAdapter.attributes = attributes;
        attributeAdapter.notifyDataSetChanged();
        // The attributes arrive once the audit is loaded; its factory and size codes are shown too.
        showAuditOnce();
    }

    private void showAuditOnce() {
        // With no compositeDisposable the audit is never fetched, and fetch errors are ignored by
        // NoOpErrorConsumer, so the factory and size codes then stay as they were.
        if (generalPresenter.compositeDisposable != null) {
            generalPresenter.compositeDisposable.add(util.ViewUtils.applySchedulers(generalPresenter.auditsListUseCase.getAudit(auditId))
                    .subscribe(this::showAudit, NoOpErrorConsumer.INSTANCE));
        }
    }

    @Override
    public void showAudit(Audit audit) {
        // The fetch can finish after the view is gone; then nothing is touched.
        if (getView() == null) return;
        // The audit's actual factory wins over its factory; with neither, the field shows "NA",
        // and a factory with a null name shows "null".
        actualFactory = audit.getActualFactory() != null ? audit.getActualFactory() : audit.getFactory();
        TextView factory = requireView().findViewById(R.id.tvFactory);
        factory.setText(actualFactory != null ? String.valueOf(actualFactory.getName()) : "NA");
        // Size codes of all design codes are flattened in order; design codes with 3 and 2 size
        // codes give 5 rows, and a null list adds none.
        List<SizecodeData> sizecodes = new ArrayList<>();
        if (audit.getDesigncodes() != null) {
            for (Designcode designcode : audit.getDesigncodes()) {
                if (designcode.getSizecodes() != null) sizecodes.addAll(designcode.getSizecodes());
            }
        }
        showSizecodes(sizecodes);
    }

    @Override
    public void showSizeLabels(List<String> labels) {
        TextView sizeLabels = requireView().findViewById(R.id.tvSizeLabels);
        // Labels are joined with three spaces; an empty list hides the label instead of showing
        // blank text.
        sizeLabels.setText(android.text.TextUtils.join("   ", labels));
        sizeLabels.setVisibility(labels.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showSizecodes(List<SizecodeData> sizecodes) {
        // Relies on setupViews having created the adapter.
        sizecodeAdapter.updateItems(sizecodes);
    }

    @Override
    public void showSizecodeSaved(SizecodeData sizecodeData, String offerQty) {
        // The quantity text is handed to the presenter unchanged.
        generalPresenter.saveOfferQty(sizecodeData, offerQty);
    }

    /** Lets the user pick one of the factories; the pick is stored on the audit. */
    @Override
    public void showFactories(List<Factory> factories) {
        String[] names = new String[factories.size()];
        // Stays -1 when no factory is marked selected, so no choice is checked; if several are
        // marked, the last one wins.
        int checked = -1;
        for (int i = 0; i < factories.size(); i++) {
            names[i] = String.valueOf(factories.get(i).getName());
            if (Boolean.TRUE.equals(factories.get(i).getSelected())) checked = i;
        }
        new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    // which indexes factories in the same order as names, so the tapped row maps
                    // straight to its factory.
                    dialog.dismiss();
                    generalPresenter.updateFactory(auditId, factories.get(which));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onComplete() {
        // Reports a finished save as a short "Saved" message.
        showMessage("Saved");
    }
}
