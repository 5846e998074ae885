/*
 * REST endpoint that serves the current data set as a YAML file download.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;

import org.bravotia.vehiclerouting.service.demo.DemoService;

@Path("api/dataset/export")
public class DataSetDownloadResource {

    private final DemoService demoService;

    @Inject
    public DataSetDownloadResource(DemoService demoService) {
        this.demoService = demoService;
    }

    /**
     * The current locations and vehicles as a data set file.
     */
    @GET
    @Produces("text/x-yaml")
    public Response exportDataSet() {
        // An attachment disposition makes browsers save the body as vrp_data_set.yaml instead of
        // showing it.
        return Response.ok(demoService.exportDataSet())
                .header("Content-Disposition", "attachment; filename=\"vrp_data_set.yaml\"")
                .build();
    }
}
