package app.ui.lists

import android.view.View
import app.recovery.viewmodel.PhotoListState
import app.recovery.viewmodel.RecoveryViewModel
import com.lanvatro.ralravio.model.DateTitle
import com.lanvatro.ralravio.model.PhotoDate
import com.lanvatro.ralravio.model.PhotoModel

class PhotoDateGrouper(
  private val job: PhotoFragment,
  private val mode: Int,
):Function1<Any?,Unit>{
  // Mode 0 groups a loaded state by date; any other mode passes a list on to the view model
  override fun invoke(res: Any?) {
    when (mode) {
      // A null state or result skips every view update, including hiding the progress wrapper.
      0 -> (res as PhotoListState?)?.result?.filterIsInstance<PhotoModel>()?.run {
        val map = mutableMapOf<String,MutableList<PhotoModel>>()

        forEach { item ->
          val date = item.dateModified
          val list = map.getOrPut(date){ mutableListOf() }
          list.add(item)
        }
        val photoModels = mutableListOf<Any>()
        val datasList = mutableListOf<PhotoDate>()
        // Groups keep first-seen date order; each photo's position is its title's index, so groups
        // of 3 and 1 give 0,0,0 then 4.
        map.toList().forEach { (key,list) ->
          val positionedList = list.map { photoModel ->
            photoModel.copy(isDateTitlePosition = photoModels.size)
          }
          photoModels.apply {
            add(DateTitle(key))
            addAll(positionedList)
          }
          datasList.add(PhotoDate(key,list))
        }
        job.adapter?.dateList = datasList.toMutableList()
        // binding!! throws if the binding is null.
        job.binding!!.progressWrapper.wrapperParent.visibility = View.GONE
        if (photoModels.isNotEmpty()) {
          job.binding!!.recyclerView.visibility = View.VISIBLE
          job.binding!!.lottieView.visibility = View.GONE

          job.adapter?.submitList(photoModels)
        } else {
          // No photos: the list is hidden and the lottie view shown.
          job.binding!!.recyclerView.visibility = View.GONE
          job.binding!!.lottieView.visibility = View.VISIBLE
        }
      }
      else -> (job.viewModel.value as RecoveryViewModel).storageStates.value = res as List<*>
    }
  }
}
