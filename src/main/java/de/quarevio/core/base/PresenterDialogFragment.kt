/*
 * Base DialogFragment that shows a data-bound layout inside an AlertDialog driven by a
 * DialogPresenter. onAttach obtains the presenter and completes onAttachSubject. onCreateDialog
 * then inflates layoutRes, hands the presenter to the layout as its presenter variable, and reads
 * the presenter's title and button flags to build the dialog. The button listeners forward clicks
 * to presenter.onConfirm or onCancel, and onDestroyView unbinds the binding. onCreateDialog reads
 * presenter, so it depends on onAttach having run first, which the fragment lifecycle provides.
 */
package de.quarevio.core.base

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.fragment.app.DialogFragment
import de.quarevio.core.R
import de.quarevio.core.presentation.DialogPresenter
import io.reactivex.subjects.CompletableSubject

abstract class PresenterDialogFragment<T : DialogPresenter>: DialogFragment() {


    /** You have to implement this on a subclass.*/
    protected abstract val layoutRes: Int


    /** Lazy initialisation of the viewmodel. You have to implement this on a subclass.*/
    protected abstract val presenterProvider: () -> T

    lateinit var dialogView: View
    protected lateinit var presenter: T


    /**
     * Completes once presenter is set, so subscribers can wait until it is safe to read.
     */
    val onAttachSubject = CompletableSubject.create()

    /** Helper class. You DO NOT have to use this, but it's very useful.*/
    private val unbinder = Unbinder()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter = presenterProvider()
        onAttachSubject.onComplete()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(requireActivity().layoutInflater, layoutRes, null, false)
        dialogView = binding.root
        // Runs before the presenter is bound, so subclasses can prepare the view first.
        onBeforeApplyDatabinding(dialogView)
        unbinder.binding = binding
        binding.setVariable(BR.presenter, presenter)

        val builder = AlertDialog.Builder(activity, R.style.AiduDialog)
                .setView(dialogView)
        if (presenter.title.isNotEmpty()) {
            builder.setTitle(presenter.title)
        }
        // hideButtonsMode suppresses both buttons; otherwise oneButtonMode keeps only the positive
        // one.
        if (!presenter.hideButtonsMode) {
            builder.setPositiveButton(presenter.confirmButton, onConfirmListener)
            if (!presenter.oneButtonMode) {
                builder.setNegativeButton(presenter.cancelButton, onCancelListener)
            }
        }

        return builder.create().apply{ onDialogCreated(this) }
    }

    protected open fun onDialogCreated(dialog: AlertDialog) {}
    protected open fun onBeforeApplyDatabinding(view: View) {}

    private val onConfirmListener = DialogInterface.OnClickListener { dialog, _ ->
        presenter.onConfirm(dialog)
    }
    private val onCancelListener = DialogInterface.OnClickListener { dialog, _ ->
        presenter.onCancel(dialog)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        unbinder.onDestroyView()
    }

}
