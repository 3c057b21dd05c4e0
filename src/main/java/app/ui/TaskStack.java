/*
 * Keeps pushed e_2 objects in a stack; finishAll calls c on each, from the first pushed to the
 * last, then empties it.
 */
package app.ui;

import com.alipay.sdk.m.x.e_2;

import java.util.Stack;

public class TaskStack {
    public Stack<e_2> tasks;

    public TaskStack(){
        tasks = new Stack<>();
    }

    public void finishAll(){
        if (isEmpty()){
            return;
        }
        for (e_2 task : tasks) {
            task.c();
        }
        tasks.clear();
    }

    public void push(e_2 browseUtil){
        tasks.push(browseUtil);
    }

    public boolean isEmpty(){
        return tasks.isEmpty();
    }

    /**
     * Throws EmptyStackException when nothing is stacked.
     */
    public e_2 pop(){
        return tasks.pop();
    }
}
