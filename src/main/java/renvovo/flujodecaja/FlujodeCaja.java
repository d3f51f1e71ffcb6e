/*
 * Builds the expense-scheduling (cash flow) form for the current project and subproject. The
 * project's duration in months sets the number of periods, kept in the public static vigencia.
 * When that count is positive, the titles, cofinancing panel, totals panel and per-period totals
 * array are sized to it. An eight-row tabular block is then queried by project and subproject, and
 * its totals are loaded before the form is shown. A count of zero only raises an alert, and a
 * setup failure shows an error and disposes the form.
 */
package renvovo.flujodecaja;

import renvovo.Formulario2004;
import renvovo.Inicial;
import renvovo.PanelCabeceraProyectoSubProyecto;
import renvovo.PanelCofinanciacion;
import renvovo.PanelTotalesGlobalMes;

import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import ralvoto.SbForma;

public class FlujodeCaja extends SbForma
{
	private SbBloqueTabularFlujodeCaja global=null;
	private long totalFinanciado=0;
	private long[] totales;
	private long totalGranTotal=0;
	/**
	 * Static, so each new form overwrites it; readers see the period count of the form opened
	 * last.
	 */
	public static Integer vigencia=new Integer(0);
	private PanelTotalesGlobalMes sbGranTotal=null;
	private PanelCofinanciacion cofinanciacion=null;
	private SbBloqueTabularFlujodeCaja tab=null;
	
	public FlujodeCaja(String nombre,boolean rep) throws HeadlessException 
	{
		super(nombre);
		try
		{
			sbInit(nombre);
		}catch(Exception e)
		{
			e.printStackTrace();
			// The message reads "null" when the exception has no message.
			JOptionPane.showMessageDialog(null, "No se pudo abrir el formulario: "+e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
			dispose();
		}
	}	
	
	private void sbInit(String nombre)
	{	
		// duración en meses convertida a número de periodos de seis meses
		vigencia=new Integer(FlujodeCaja.getVigenciaConvocatoria());
		// Months are divided by 6 and rounded up, so every month gets a period: 20 gives 3.33, so 4.
		vigencia=new Integer((int)Math.ceil(vigencia.doubleValue()/6.0));
		// A result of 1 or 2 becomes 3, so at least three periods are shown.
		if(vigencia.intValue()>0 && vigencia.intValue()<=2)
			vigencia=new Integer(3);
		// Zero when the project has no duration; a duration that is not a number throws earlier.
		if(vigencia.intValue()>0)
		{
			TituloFlujodeCaja titulos=new TituloFlujodeCaja(vigencia);
			cofinanciacion=new PanelCofinanciacion(vigencia);
			sbGranTotal=new PanelTotalesGlobalMes(vigencia);
			// One running total per period.
			totales=new long[vigencia.intValue()];
			global=new SbBloqueTabularFlujodeCaja("PRY_FLUJO_CAJA",new RegistroFlujodeCajaDB(),titulos,sbGranTotal,new JPanel(),this);
			RegistroVisualFlujodeCaja regPrimero=new RegistroVisualFlujodeCaja();
			global.addRegistroVisual(regPrimero);
			global.addRegistroVisual(new RegistroVisualFlujodeCaja());
			global.addRegistroVisual(new RegistroVisualFlujodeCaja());
			global.addRegistroVisual(new RegistroVisualFlujodeCaja());
			global.addRegistroVisual(new RegistroVisualFlujodeCaja());
			global.addRegistroVisual(new RegistroVisualFlujodeCaja());
			global.addRegistroVisual(new RegistroVisualFlujodeCaja());	
			global.addRegistroVisual(new RegistroVisualFlujodeCaja());	
			addEncabezado(new PanelCabeceraProyectoSubProyecto());
			addBloque(global);
			addDefaultActions();
			// Indexes shift after each removal: remove(0), remove(6), remove(0) drop default
			// buttons 0, 7 and 1.
			getBarraHerramientas().remove(0);
			getBarraHerramientas().remove(6);
			getBarraHerramientas().remove(0);	
			setArchivoAyuda(Formulario2004.RUTAARCHIVOSHLP+"presupuesto"+Formulario2004.SEPARADORSSYSTEMA+"flujo_de_caja.htm");
			setMensajeEstado("Programaci\u00f3n de Gastos");
			setTitle("Programaci\u00f3n de Gastos");
			// With no subproject selected the window is 810x555; otherwise it is 35 pixels taller.
			if(Inicial.subProyecto.getValor().compareTo("")==0)
				setSize(new Dimension(810,555));
			else
				setSize(new Dimension(810,590));
			Object [] vals={Inicial.getProyectoId(),Inicial.subProyecto.getActualID()};
			Object [] noms={"proyectoId","subProyectoId"};
			global.consultar(noms,vals,"ID,Rubro");
			global.cargarTotales();
			mostrar();
			// Focus is requested after mostrar, because Swing ignores focus requests on a window
			// that is not yet displayed.
			regPrimero.setFoco();
		}
		else
			JOptionPane.showMessageDialog(null, "La convocatoria no tiene \n una vigencia configurada", "Alerta", JOptionPane.ERROR_MESSAGE);

	}
        
	
	public void actionPerformed(ActionEvent e)
	{
	}
        public static String getVigenciaConvocatoria()
	{
		// Returning "0" for a missing project or empty duration gives zero periods and the alert;
		// for example "12" gives 2 periods, which are raised to 3, and "-6" gives -1, which also
		// alerts.
		if(Inicial.getProyectoActual()!=null && Inicial.getProyectoActual().duracion.compareTo("")!=0)
		{
			return Inicial.getProyectoActual().duracion;
		}
		return "0";
	}


	public PanelTotalesGlobalMes getSbGranTotal() {
		return sbGranTotal;
	}


	public void setSbGranTotal(PanelTotalesGlobalMes sbGranTotal) {
		this.sbGranTotal = sbGranTotal;
	}
	
}
