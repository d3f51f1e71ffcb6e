/*
 * Builds a two-tab form showing the current project's tax-incentive data. The exemptions block
 * reads PRY_PROYECTOS with one visual row, and the procedure block reads PRY_TRAMITES_EXENCIONES
 * with five. Construction builds the header, tabs and both blocks, shows the form, then queries
 * each block by the current project id. A change listener on the tab control focuses the matching
 * block and rebuilds the toolbar each time the tab changes.
 */
package renvovo.estimulostributarios;

import renvovo.Inicial;
import renvovo.PanelCabeceraProyecto;
import renvovo.estimulostributarios.exenciones.RegistroEstimulosExencionesDB;
import renvovo.estimulostributarios.exenciones.RegistroVisualEstimulosExenciones;
import renvovo.estimulostributarios.exenciones.SbBloqueEstimulosExenciones;
import renvovo.estimulostributarios.tramite.RegistroEstimulosTramiteDB;
import renvovo.estimulostributarios.tramite.RegistroVisualEstimulosTramite;
import renvovo.estimulostributarios.tramite.SbBloqueEstimulosTramite;
import renvovo.estimulostributarios.tramite.TituloTramite;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ralvoto.SbBloqueTabular;
import ralvoto.SbForma;
import ralvoto.SbPanelContenidoFichas;

public class Estimulos extends SbForma implements ChangeListener
{
	private PanelCabeceraProyecto cab=null;
    private SbBloqueTabular exenciones=null;
    private SbBloqueTabular tramite=null;
    private SbPanelContenidoFichas fichas=new SbPanelContenidoFichas();
    
	public Estimulos(String nombre) 
	{
		super(nombre);
		// Any exception during setup is only printed, so the form can remain partly built with
		// null blocks.
		try{sbInit(nombre);}catch(Exception e){e.printStackTrace();}
	}
	
	private void sbInit(String nombre)
	{
		cab=new PanelCabeceraProyecto();
		// stateChanged reads exenciones and tramite, so both must be assigned before any tab
		// change fires.
		fichas.getFichas().addChangeListener(this);
		setPanelContenido(fichas);
		exenciones=new SbBloqueEstimulosExenciones("PRY_PROYECTOS",new RegistroEstimulosExencionesDB());
		exenciones.addRegistroVisual(new RegistroVisualEstimulosExenciones());
		tramite=new SbBloqueEstimulosTramite("PRY_TRAMITES_EXENCIONES",new RegistroEstimulosTramiteDB(),new TituloTramite());
		
		// The procedure block gets five visual rows, while the exemption block gets only one.
		tramite.addRegistroVisual(new RegistroVisualEstimulosTramite());
		tramite.addRegistroVisual(new RegistroVisualEstimulosTramite());
		tramite.addRegistroVisual(new RegistroVisualEstimulosTramite());
		tramite.addRegistroVisual(new RegistroVisualEstimulosTramite());
		tramite.addRegistroVisual(new RegistroVisualEstimulosTramite());
		
		addEncabezado(cab);
		addBloque("Exenciones",exenciones);
		addBloque("Tramite",tramite);
		setMensajeEstado("Información Estimulos Tributarios");
		setTitle("Información de estimulos tributarios");
		setSize(new Dimension(810,510));
		setResizable(false);
		// The form is shown before the queries run, so data arrives in an already visible window.
		mostrar();
		Object [] vals={Inicial.getProyectoId()};
		Object [] noms={"ID"};
		// The key column differs by block: exemptions filter PRY_PROYECTOS on its own ID, while
		// procedures filter on the PROYECTO_ID column.
		exenciones.consultar(noms,vals);
		Object [] vals1={Inicial.getProyectoId()};
		Object [] noms1={"PROYECTO_ID"};
		tramite.consultar(noms1,vals1);
	

	}	
	public void actionPerformed(ActionEvent e) 
	{
	}
	public void stateChanged(ChangeEvent e) 
	{
		Object [] vals={Inicial.getProyectoId()};
		Object [] noms={"proyectoId"};
		switch(fichas.getFichas().getSelectedIndex())
		{
			case 0:
			{
				enfocar(exenciones);
				setMensajeEstado("Exenciones");
				
				// The toolbar is cleared and refilled on every switch, so the removals below
				// always start from the same full default set.
				getBarraHerramientas().removeAll();
				addDefaultActions();
				// Removals are by position and each one shifts later buttons left, so their order
				// matters; reordering addDefaultActions changes which seven buttons go.
				getBarraHerramientas().remove(0);
				getBarraHerramientas().remove(3);
				getBarraHerramientas().remove(4);
				getBarraHerramientas().remove(5);
				getBarraHerramientas().remove(3);
				getBarraHerramientas().remove(2);
				getBarraHerramientas().remove(2);
				getBarraHerramientas().repaint();
				break;
			}
			case 1:
			{
				enfocar(tramite);
				setMensajeEstado("Tramite");
				getBarraHerramientas().removeAll();
				// The procedure tab keeps every default action.
				addDefaultActions();
				break;
			}
		}
	}	
}
