package app.dao;

/**
 * AuditModuleStatus entity Dao
 */
public interface AuditModuleStatusDAO {
    /**
     * Delete all the local audit module statuses
     */
    void delete();
}
