package user;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.db.TenementDb;
import com.eltenor.tenement.base.db.dao.UserDao;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.platform.user.service.UserService;

/**
 * The user service: the logged-in user is the one row of the Room table user, kept in memory too.
 */
@Route(path = "/User/ServiceMain")
public class UserServiceMain implements UserService {

    private UserDao userDao;
    private User user;

    @Override
    public void init(Context context) {
        userDao = TenementDb.getDatabase(context).userDao();
        init();
    }

    @Override
    public void init() {
        user = userDao.get();
    }

    @Override
    public User getUser() {
        return user;
    }

    @Override
    public void saveUser(User user) {
        userDao.deleteAll();
        if (user != null) {
            userDao.insert(user);
        }
        this.user = user;
    }
}
