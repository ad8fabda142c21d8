package com.quarivia.dao;

import java.util.List;
import com.quarivia.dao.DaoSession;
import de.greenrobot.dao.DaoException;

// KEEP INCLUDES - put your custom includes here
// KEEP INCLUDES END
/**
 * Entity mapped to table "PROVINCE".
 */
public class Province {

    /** Not-null value. */
    private String id;
    private String name;
    private Integer hasJgd;
    private Integer jgdSort;
    private Integer isProcoal;
    private Integer procoalSort;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ProvinceDao myDao;

    private List<City> cities;

    // KEEP FIELDS - put your custom fields here
    // KEEP FIELDS END

    public Province() {
    }

    public Province(String id) {
        this.id = id;
    }

    public Province(String id, String name, Integer hasJgd, Integer jgdSort, Integer isProcoal, Integer procoalSort) {
        this.id = id;
        this.name = name;
        this.hasJgd = hasJgd;
        this.jgdSort = jgdSort;
        this.isProcoal = isProcoal;
        this.procoalSort = procoalSort;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getProvinceDao() : null;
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

    public Integer getHasJgd() {
        return hasJgd;
    }

    public void setHasJgd(Integer hasJgd) {
        this.hasJgd = hasJgd;
    }

    public Integer getJgdSort() {
        return jgdSort;
    }

    public void setJgdSort(Integer jgdSort) {
        this.jgdSort = jgdSort;
    }

    public Integer getIsProcoal() {
        return isProcoal;
    }

    public void setIsProcoal(Integer isProcoal) {
        this.isProcoal = isProcoal;
    }

    public Integer getProcoalSort() {
        return procoalSort;
    }

    public void setProcoalSort(Integer procoalSort) {
        this.procoalSort = procoalSort;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<City> getCities() {
        if (cities == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CityDao targetDao = daoSession.getCityDao();
            List<City> citiesNew = targetDao._queryProvince_Cities(id);
            synchronized (this) {
                if(cities == null) {
                    cities = citiesNew;
                }
            }
        }
        return cities;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetCities() {
        cities = null;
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
