package com.quarivia.dao;

import java.util.List;
import com.quarivia.dao.DaoSession;
import de.greenrobot.dao.DaoException;

// KEEP INCLUDES - put your custom includes here
// KEEP INCLUDES END
/**
 * Entity mapped to table "LEVEL_TWO_CATEGORY".
 */
public class LevelTwoCategory {

    /** Not-null value. */
    private String id;
    private String name;
    private String levelOneCategoryId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient LevelTwoCategoryDao myDao;

    private List<Kind> kinds;

    // KEEP FIELDS - put your custom fields here
    // KEEP FIELDS END

    public LevelTwoCategory() {
    }

    public LevelTwoCategory(String id) {
        this.id = id;
    }

    public LevelTwoCategory(String id, String name, String levelOneCategoryId) {
        this.id = id;
        this.name = name;
        this.levelOneCategoryId = levelOneCategoryId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLevelTwoCategoryDao() : null;
    }

    /** Not-null value. */
    public String getId() {
        return id;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevelOneCategoryId() {
        return levelOneCategoryId;
    }

    public void setLevelOneCategoryId(String levelOneCategoryId) {
        this.levelOneCategoryId = levelOneCategoryId;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<Kind> getKinds() {
        if (kinds == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            KindDao targetDao = daoSession.getKindDao();
            List<Kind> kindsNew = targetDao._queryLevelTwoCategory_Kinds(id);
            synchronized (this) {
                if(kinds == null) {
                    kinds = kindsNew;
                }
            }
        }
        return kinds;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetKinds() {
        kinds = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.refresh(this);
    }

    // KEEP METHODS - put your custom methods here
    // 下拉框显示的文字
    @Override
    public String toString() {
        return name;
    }
    // KEEP METHODS END

}
