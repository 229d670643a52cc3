/*
 * Error handler that prints the stack trace and tells an attached view the server is not
 * reachable, whatever the error was.
 */
package general;

import io.reactivex.functions.Consumer;

import com.valbelix.qinspect.ui.inspection.general.GeneralPresenter;

public final class ServerErrorConsumer<T> implements Consumer<Throwable> {

    public final GeneralPresenter presenter;

    public ServerErrorConsumer(GeneralPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        GeneralView v = presenter.getView();
        // With no view attached, only the stack trace remains.
        if (v != null) v.showMessage("Server not reachable");
    }
}
