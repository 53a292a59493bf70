package app.task.create

import task.db.TaskEntity

internal suspend fun uploadImages(
    tasks: List<TaskEntity>,
    taskViewModel: TaskViewModel,
    onUploadComplete: (List<TaskEntity>) -> Unit
) {
    // Each task's picture is uploaded before its meeting form.
    val picCount = tasks.count { !it.pic.isNullOrEmpty() }
    val uploadTaskCount = tasks.count { !it.pic.isNullOrEmpty() || it.minutesMeetingForm != null }
    if (uploadTaskCount == 0) {
        onUploadComplete(tasks)
    }
    for (task in tasks) {

        if (!task.pic.isNullOrEmpty()) {
            taskViewModel.selectedImages.add(task.pic!!)
            taskViewModel.uploadImageAsync(task.pic!!, "tasks") { filename ->
                task.pic = filename
                // pageNumber counts finished pictures. pageSize counts tasks whose uploads are
                // done. A picture adds to pageSize only when the task has no meeting form;
                // otherwise the form upload adds it.
                taskViewModel.pageNumber++
                if (task.minutesMeetingForm == null) {
                    taskViewModel.pageSize++
                }


                // Check if all tasks are successfully uploaded
                fun checkAllTasksUploaded(allUploaded: Boolean) {
                    if (allUploaded) {
                        // All tasks are successfully uploaded, call the provided callback
                        onUploadComplete(tasks)
                    }
                }
                // Completion needs pageNumber equal to the tasks with pictures and pageSize equal
                // to the tasks with any upload. For example, with 3 tasks that have pictures and
                // counters starting at 0, both reach 3.
                if (picCount == taskViewModel.pageNumber && uploadTaskCount == taskViewModel.pageSize) {
                    checkAllTasksUploaded(true)
                } else {
                    checkAllTasksUploaded(false)
                }
            }
        }
        if (task.minutesMeetingForm != null) {
            taskViewModel.selectedImages.add(task.minutesMeetingForm!!)
            taskViewModel.uploadImageAsync(
                task.minutesMeetingForm!!,
                "mins_meeting_form"
            ) { filename ->
                task.minutesMeetingForm = filename
                taskViewModel.pageSize++
                if (picCount == taskViewModel.pageNumber && uploadTaskCount == taskViewModel.pageSize) {
                    onUploadComplete(tasks)
                }

            }
        }
    }
}
