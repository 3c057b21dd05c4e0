package task;

/**
 * The work that runs once the permissions asked for are granted (PermissionExtra).
 */
public interface Task {

    void execute();
}
