package app.taskdetails

import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import app.result.Result

/**
 * Completes the task at the server and posts the result on task-details
 */
internal suspend fun TaskDetailsViewModel.postTaskComplete(params: HashMap<String, String>) {
    val taskLiveData = liveData
    // If this call throws, the exception propagates and nothing is posted.
    val result = ApiClient.webServices.completeTaskAtServer(params)
    // postValue works off the main thread; observers receive only the latest posted value.
    taskLiveData.postValue(Result.Success(result))
}
