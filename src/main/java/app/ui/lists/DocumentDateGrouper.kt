/*
 * Acts as a one-argument callback for a DocumentFragment. It either lists documents grouped by
 * date or stores a selection in RecoveryViewModel.selectedDocuments. In mode 0 it buckets each
 * DocumentModel by dateModified, in order of first appearance, and flattens the buckets so that
 * each DateTitle precedes its documents. It then passes the groups to adapter.deselectItems, hides
 * the progress bar and shows either the list or the lottie view. The binding must be non-null
 * whenever mode 0 receives a non-null result.
 */
package app.ui.lists

import android.view.View
import app.recovery.viewmodel.DocumentListState
import app.recovery.viewmodel.RecoveryViewModel
import com.lanvatro.ralravio.model.DateTitle
import com.lanvatro.ralravio.model.DocumentDate
import com.lanvatro.ralravio.model.DocumentModel

class DocumentDateGrouper(
  private val fragment: DocumentFragment,
  private val mode: Int,
):Function1<Any?,Unit>{
  // Mode 0 groups a loaded state by date; any other mode passes a list on to the view model
  override fun invoke(value: Any?) {
    when (mode) {
      // A null state or null result is ignored, and the spinner stays visible. Elements that are
      // not DocumentModel are filtered out.
      0 -> (value as DocumentListState?)?.result?.filterIsInstance<DocumentModel>()?.run {
        val map = mutableMapOf<String,MutableList<DocumentModel>>()

        forEach { item ->
          val date = item.dateModified
          val list = map.getOrPut(date){ mutableListOf() }
          list.add(item)
        }
        val items = mutableListOf<Any>()
        val dates = mutableListOf<DocumentDate>()
        // Each document is stamped with items.size taken before its DateTitle is added, which is
        // the title's index. For example, three documents on A and one on B put titles at 0 and 4.
        map.toList().forEach { (key,list) ->
          val positionedList = list.map { model ->
            model.copy(isDateTitlePosition = items.size)
          }
          items.apply {
            add(DateTitle(key))
            addAll(positionedList)
          }
          // DocumentDate receives the unstamped models.
          dates.add(DocumentDate(key,list))
        }
        fragment.adapter?.deselectItems(dates.toMutableList())
        fragment.binding!!.progressWrapper.progressBar.visibility = View.GONE
        // With no documents, the lottie view replaces the list.
        if (items.isNotEmpty()) {
           // make recyclerview visible
          fragment.binding!!.recyclerView.visibility = View.VISIBLE
          fragment.binding!!.lottieView.visibility = View.GONE

          fragment.adapter?.submitList(items)
        } else {
          fragment.binding!!.recyclerView.visibility = View.GONE
          fragment.binding!!.lottieView.visibility = View.VISIBLE
        }
      }
      else -> (fragment.viewModel.value as RecoveryViewModel).selectedDocuments.value = value as List<*>
    }
  }
}
