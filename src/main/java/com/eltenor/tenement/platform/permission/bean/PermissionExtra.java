/*
 * Holds the permission dialog's texts and the Task to run once permission is given; a plain value
 * object with getters and setters for the texts.
 */
package com.eltenor.tenement.platform.permission.bean;

import task.Task;

/**
 * The permission dialog's title, text and button, and the task to run once permitted.
 */
public class PermissionExtra {

    private String title;
    private String content;
    private String buttonText;
    private Task task;

    /**
     * Leaves every field null, task included; task has no setter, so only the four-argument
     * constructor can set it.
     */
    public PermissionExtra() {
    }

    public PermissionExtra(String title, String content, String buttonText, Task task) {
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
        this.task = task;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public Task getTask() {
        return task;
    }
}
